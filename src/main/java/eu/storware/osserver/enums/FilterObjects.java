/*
 * Which kinds of entries a children listing includes.
 */
package eu.storware.osserver.enums;

public enum FilterObjects {
    ALL, FILES, DIRECTORIES
}
