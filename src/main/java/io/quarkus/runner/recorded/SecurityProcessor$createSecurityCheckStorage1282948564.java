/*
 * Builds the table that links controller methods to their security checks and publishes it for
 * later startup steps. It creates a builder with SecurityCheckRecorder and parks it in the
 * StartupContext under proxykey136. Then, one method at a time, it reads that builder and a check
 * back from the context and passes both to addMethod, together with the target's class name,
 * method name and parameter type names. The checks come from keys written by the
 * gatherSecurityChecks task, so that task has to deploy before this one. Finally create turns the
 * filled builder into the object stored under proxykey138.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

/**
 * A startup task that does all its work in deploy_0; it keeps no fields, so every value it needs
 * or produces travels through the StartupContext.
 */
public class SecurityProcessor$createSecurityCheckStorage1282948564 implements StartupTask {

    /**
     * Records this step's name in the context, then runs the body with the array from
     * $quarkus$createArray, which is always empty here.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.createSecurityCheckStorage");
        deploy_0(context,$quarkus$createArray());
    }

    /**
     * Registers thirty-four method entries in a fixed order and ends by building the storage;
     * methodSupplierMembers arrives as the empty array passed by deploy.
     */
    public void deploy_0(StartupContext context, Object[] methodSupplierMembers) {
        // The recorder is local to this call; only the values it returns are shared with other
        // steps, and only through the context.
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        RuntimeValue returned9 = recorder.newBuilder();
        // The builder is stored under proxykey136 before any addMethod call, so each later step
        // can read it back by key; all thirty-four reads use this same key, so every entry goes
        // into this one builder.
        context.putValue("proxykey136",returned9);
        // Parameter types are written as fully qualified type names in declaration order; this
        // one-element array describes a method that takes a single String.
        String targetMethodParamsItem23 = "java.lang.String";
        String[] params = new String[1];
        params[0] = targetMethodParamsItem23;
        String methodName = "download";
        String className = "eu.storware.osserver.controller.MetadataDatabaseController";
        // The builder is fetched from the context again instead of reusing returned9; both refer
        // to the value stored just above.
        RuntimeValue contextValue71 = (RuntimeValue)context.getValue("proxykey136");
        // proxykey131 holds the rolesAllowed check for the single role AGENT, written by
        // gatherSecurityChecks, so download is limited to AGENT.
        SecurityCheck contextValue73 = (SecurityCheck)context.getValue("proxykey131");
        // Registers MetadataDatabaseController.download(String) against the AGENT check; the class
        // name, method name and parameter list together name the target, so these strings have to
        // follow the controller's actual signature.
        recorder.addMethod(contextValue71,className,methodName,params,contextValue73);
        String targetMethodParamsItem25 = "java.lang.String";
        String targetMethodParamsItem26 = "java.lang.String";
        String targetMethodParamsItem27 = "java.lang.String";
        String targetMethodParamsItem28 = "java.lang.String";
        // Four String parameters: the array length and slot order have to match restoreTransfer's
        // declaration exactly.
        String[] params1 = new String[4];
        params1[0] = targetMethodParamsItem25;
        params1[1] = targetMethodParamsItem26;
        params1[2] = targetMethodParamsItem27;
        params1[3] = targetMethodParamsItem28;
        String methodName1 = "restoreTransfer";
        String className1 = "eu.storware.osserver.controller.ProtectedObjectController";
        RuntimeValue contextValue74 = (RuntimeValue)context.getValue("proxykey136");
        SecurityCheck contextValue76 = (SecurityCheck)context.getValue("proxykey131");
        // ProtectedObjectController.restoreTransfer also gets the AGENT check from proxykey131.
        recorder.addMethod(contextValue74,className1,methodName1,params1,contextValue76);
        String targetMethodParamsItem29 = "java.lang.String";
        String[] params2 = new String[1];
        params2[0] = targetMethodParamsItem29;
        // TaskController.next(String) is guarded by AGENT, while getTask and delete on the same
        // class, each also taking one String, use the NODE check; only the method name tells these
        // entries apart.
        String methodName2 = "next";
        String className2 = "eu.storware.osserver.controller.TaskController";
        RuntimeValue contextValue77 = (RuntimeValue)context.getValue("proxykey136");
        SecurityCheck contextValue79 = (SecurityCheck)context.getValue("proxykey131");
        recorder.addMethod(contextValue77,className2,methodName2,params2,contextValue79);
        String targetMethodParamsItem30 = "java.lang.String";
        // A request DTO parameter is named by its fully qualified class, so moving that DTO to
        // another package changes this string too.
        String targetMethodParamsItem31 = "eu.storware.osserver.dto.RestoreTaskProgressRequest";
        String[] params3 = new String[2];
        params3[0] = targetMethodParamsItem30;
        params3[1] = targetMethodParamsItem31;
        String methodName3 = "updateRestoreTaskProgress";
        String className3 = "eu.storware.osserver.controller.TaskController";
        RuntimeValue contextValue80 = (RuntimeValue)context.getValue("proxykey136");
        SecurityCheck contextValue82 = (SecurityCheck)context.getValue("proxykey131");
        // updateRestoreTaskProgress(String, RestoreTaskProgressRequest) is limited to AGENT.
        recorder.addMethod(contextValue80,className3,methodName3,params3,contextValue82);
        String targetMethodParamsItem32 = "java.lang.String";
        // A generic parameter appears as its raw type: java.util.List carries no element type
        // here.
        String targetMethodParamsItem33 = "java.util.List";
        String[] params4 = new String[2];
        params4[0] = targetMethodParamsItem32;
        params4[1] = targetMethodParamsItem33;
        String methodName4 = "transferFinished";
        String className4 = "eu.storware.osserver.controller.ProtectedObjectController";
        RuntimeValue contextValue83 = (RuntimeValue)context.getValue("proxykey136");
        SecurityCheck contextValue85 = (SecurityCheck)context.getValue("proxykey131");
        // transferFinished(String, List) gets the AGENT check.
        recorder.addMethod(contextValue83,className4,methodName4,params4,contextValue85);
        String targetMethodParamsItem34 = "java.lang.String";
        String[] params5 = new String[1];
        params5[0] = targetMethodParamsItem34;
        String methodName5 = "restoreMetadata";
        String className5 = "eu.storware.osserver.controller.ProtectedObjectController";
        RuntimeValue contextValue86 = (RuntimeValue)context.getValue("proxykey136");
        SecurityCheck contextValue88 = (SecurityCheck)context.getValue("proxykey131");
        // restoreMetadata(String) gets the AGENT check.
        recorder.addMethod(contextValue86,className5,methodName5,params5,contextValue88);
        String targetMethodParamsItem35 = "eu.storware.osserver.dto.CreateTaskRequest";
        String[] params6 = new String[1];
        params6[0] = targetMethodParamsItem35;
        String methodName6 = "create";
        String className6 = "eu.storware.osserver.controller.TaskController";
        RuntimeValue contextValue89 = (RuntimeValue)context.getValue("proxykey136");
        // proxykey133 is the rolesAllowed check for NODE alone, so
        // TaskController.create(CreateTaskRequest) is limited to NODE.
        SecurityCheck contextValue91 = (SecurityCheck)context.getValue("proxykey133");
        recorder.addMethod(contextValue89,className6,methodName6,params6,contextValue91);
        String targetMethodParamsItem36 = "java.lang.String";
        String targetMethodParamsItem37 = "eu.storware.osserver.dto.TaskStateRequest";
        String[] params7 = new String[2];
        params7[0] = targetMethodParamsItem36;
        params7[1] = targetMethodParamsItem37;
        String methodName7 = "updateState";
        String className7 = "eu.storware.osserver.controller.TaskController";
        RuntimeValue contextValue92 = (RuntimeValue)context.getValue("proxykey136");
        // proxykey134 is the only two-role check, NODE and AGENT, so a caller with either role
        // passes updateState; it needs a key separate from 131 and 133.
        SecurityCheck contextValue94 = (SecurityCheck)context.getValue("proxykey134");
        recorder.addMethod(contextValue92,className7,methodName7,params7,contextValue94);
        // An empty array, not null, describes a method with no parameters, as for allFinished().
        String[] params8 = new String[0];
        String methodName8 = "allFinished";
        String className8 = "eu.storware.osserver.controller.TaskController";
        RuntimeValue contextValue95 = (RuntimeValue)context.getValue("proxykey136");
        SecurityCheck contextValue97 = (SecurityCheck)context.getValue("proxykey133");
        // allFinished() is limited to NODE.
        recorder.addMethod(contextValue95,className8,methodName8,params8,contextValue97);
        String[] params9 = new String[0];
        // <clinit> is the JVM name for a class's static initializer, which takes no parameters;
        // that is why the array above is empty.
        String methodName9 = "<clinit>";
        String className9 = "eu.storware.osserver.controller.PurgeController";
        RuntimeValue contextValue98 = (RuntimeValue)context.getValue("proxykey136");
        SecurityCheck contextValue100 = (SecurityCheck)context.getValue("proxykey133");
        // Attaches the NODE check to PurgeController's static initializer.
        recorder.addMethod(contextValue98,className9,methodName9,params9,contextValue100);
        String targetMethodParamsItem38 = "eu.storware.osserver.dto.LoginRequest";
        String[] params10 = new String[1];
        params10[0] = targetMethodParamsItem38;
        String methodName10 = "login";
        String className10 = "eu.storware.osserver.controller.AuthController";
        RuntimeValue contextValue101 = (RuntimeValue)context.getValue("proxykey136");
        // proxykey120 is one of the permitAll checks, so login is open to callers without any
        // role.
        SecurityCheck contextValue103 = (SecurityCheck)context.getValue("proxykey120");
        recorder.addMethod(contextValue101,className10,methodName10,params10,contextValue103);
        String targetMethodParamsItem39 = "java.lang.String";
        String targetMethodParamsItem40 = "java.lang.String";
        String targetMethodParamsItem41 = "eu.storware.osserver.enums.FilterObjects";
        // The primitive long is written by its keyword, not as java.lang.Long; the two long
        // entries fill the fourth and fifth slots of getChildren's parameter list.
        String targetMethodParamsItem42 = "long";
        String targetMethodParamsItem43 = "long";
        String[] params11 = new String[5];
        params11[0] = targetMethodParamsItem39;
        params11[1] = targetMethodParamsItem40;
        params11[2] = targetMethodParamsItem41;
        params11[3] = targetMethodParamsItem42;
        params11[4] = targetMethodParamsItem43;
        String methodName11 = "getChildren";
        String className11 = "eu.storware.osserver.controller.ProtectedObjectController";
        RuntimeValue contextValue104 = (RuntimeValue)context.getValue("proxykey136");
        SecurityCheck contextValue106 = (SecurityCheck)context.getValue("proxykey131");
        // getChildren with its five parameters gets the AGENT check.
        recorder.addMethod(contextValue104,className11,methodName11,params11,contextValue106);
        String[] params12 = new String[0];
        String methodName12 = "list";
        String className12 = "eu.storware.osserver.controller.FeatureToggleController";
        RuntimeValue contextValue107 = (RuntimeValue)context.getValue("proxykey136");
        SecurityCheck contextValue109 = (SecurityCheck)context.getValue("proxykey133");
        // FeatureToggleController.list() is limited to NODE.
        recorder.addMethod(contextValue107,className12,methodName12,params12,contextValue109);
        String targetMethodParamsItem44 = "java.lang.String";
        String[] params13 = new String[1];
        params13[0] = targetMethodParamsItem44;
        String methodName13 = "heartbeat";
        String className13 = "eu.storware.osserver.controller.AgentController";
        RuntimeValue contextValue110 = (RuntimeValue)context.getValue("proxykey136");
        SecurityCheck contextValue112 = (SecurityCheck)context.getValue("proxykey131");
        // AgentController.heartbeat(String) gets the AGENT check.
        recorder.addMethod(contextValue110,className13,methodName13,params13,contextValue112);
        String targetMethodParamsItem45 = "java.lang.String";
        String targetMethodParamsItem46 = "java.lang.String";
        String[] params14 = new String[2];
        params14[0] = targetMethodParamsItem45;
        params14[1] = targetMethodParamsItem46;
        String methodName14 = "cancelFileTransfer";
        String className14 = "eu.storware.osserver.controller.ProtectedObjectController";
        RuntimeValue contextValue113 = (RuntimeValue)context.getValue("proxykey136");
        SecurityCheck contextValue115 = (SecurityCheck)context.getValue("proxykey131");
        // cancelFileTransfer(String, String) gets the AGENT check.
        recorder.addMethod(contextValue113,className14,methodName14,params14,contextValue115);
        String targetMethodParamsItem47 = "java.lang.String";
        String targetMethodParamsItem48 = "eu.storware.osserver.dto.UpdateFeatureToggleRequest";
        String[] params15 = new String[2];
        params15[0] = targetMethodParamsItem47;
        params15[1] = targetMethodParamsItem48;
        String methodName15 = "update";
        String className15 = "eu.storware.osserver.controller.FeatureToggleController";
        RuntimeValue contextValue116 = (RuntimeValue)context.getValue("proxykey136");
        SecurityCheck contextValue118 = (SecurityCheck)context.getValue("proxykey133");
        // FeatureToggleController.update uses the NODE check, like every other
        // FeatureToggleController entry here: list, mapToFeatureToggleResponse and <clinit>.
        recorder.addMethod(contextValue116,className15,methodName15,params15,contextValue118);
        String targetMethodParamsItem49 = "eu.storware.osserver.dto.RegisterRequest";
        String[] params16 = new String[1];
        params16[0] = targetMethodParamsItem49;
        String methodName16 = "register";
        String className16 = "eu.storware.osserver.controller.AuthController";
        RuntimeValue contextValue119 = (RuntimeValue)context.getValue("proxykey136");
        // register uses proxykey121, another permitAll check, so it needs no role.
        SecurityCheck contextValue121 = (SecurityCheck)context.getValue("proxykey121");
        recorder.addMethod(contextValue119,className16,methodName16,params16,contextValue121);
        String targetMethodParamsItem50 = "java.lang.String";
        String targetMethodParamsItem51 = "eu.storware.osserver.dto.BackupTaskProgressRequest";
        String[] params17 = new String[2];
        params17[0] = targetMethodParamsItem50;
        params17[1] = targetMethodParamsItem51;
        String methodName17 = "updateBackupTaskProgress";
        String className17 = "eu.storware.osserver.controller.TaskController";
        RuntimeValue contextValue122 = (RuntimeValue)context.getValue("proxykey136");
        SecurityCheck contextValue124 = (SecurityCheck)context.getValue("proxykey131");
        // updateBackupTaskProgress(String, BackupTaskProgressRequest) gets the AGENT check.
        recorder.addMethod(contextValue122,className17,methodName17,params17,contextValue124);
        String targetMethodParamsItem52 = "java.lang.String";
        String[] params18 = new String[1];
        params18[0] = targetMethodParamsItem52;
        String methodName18 = "checkAsyncJob";
        String className18 = "eu.storware.osserver.controller.AsyncController";
        RuntimeValue contextValue125 = (RuntimeValue)context.getValue("proxykey136");
        SecurityCheck contextValue127 = (SecurityCheck)context.getValue("proxykey131");
        // AsyncController.checkAsyncJob(String) gets the AGENT check.
        recorder.addMethod(contextValue125,className18,methodName18,params18,contextValue127);
        String targetMethodParamsItem53 = "java.lang.String";
        String targetMethodParamsItem54 = "java.lang.String";
        String targetMethodParamsItem55 = "java.lang.String";
        // [B is the binary name Class.getName() returns for byte[], so the fourth parameter of
        // backupTransfer is a byte array.
        String targetMethodParamsItem56 = "[B";
        String[] params19 = new String[4];
        params19[0] = targetMethodParamsItem53;
        params19[1] = targetMethodParamsItem54;
        params19[2] = targetMethodParamsItem55;
        params19[3] = targetMethodParamsItem56;
        String methodName19 = "backupTransfer";
        String className19 = "eu.storware.osserver.controller.ProtectedObjectController";
        RuntimeValue contextValue128 = (RuntimeValue)context.getValue("proxykey136");
        SecurityCheck contextValue130 = (SecurityCheck)context.getValue("proxykey131");
        // backupTransfer gets the AGENT check.
        recorder.addMethod(contextValue128,className19,methodName19,params19,contextValue130);
        String targetMethodParamsItem57 = "java.lang.String";
        String[] params20 = new String[1];
        params20[0] = targetMethodParamsItem57;
        String methodName20 = "delete";
        String className20 = "eu.storware.osserver.controller.TaskController";
        RuntimeValue contextValue131 = (RuntimeValue)context.getValue("proxykey136");
        SecurityCheck contextValue133 = (SecurityCheck)context.getValue("proxykey133");
        // TaskController.delete(String) is limited to NODE, unlike next(String) on the same
        // controller.
        recorder.addMethod(contextValue131,className20,methodName20,params20,contextValue133);
        String targetMethodParamsItem58 = "java.lang.String";
        String targetMethodParamsItem59 = "java.util.List";
        String[] params21 = new String[2];
        params21[0] = targetMethodParamsItem58;
        params21[1] = targetMethodParamsItem59;
        String methodName21 = "backupMetadata";
        String className21 = "eu.storware.osserver.controller.ProtectedObjectController";
        RuntimeValue contextValue134 = (RuntimeValue)context.getValue("proxykey136");
        SecurityCheck contextValue136 = (SecurityCheck)context.getValue("proxykey131");
        // backupMetadata(String, List) gets the AGENT check.
        recorder.addMethod(contextValue134,className21,methodName21,params21,contextValue136);
        String targetMethodParamsItem60 = "java.lang.String";
        String targetMethodParamsItem61 = "java.lang.String";
        String[] params22 = new String[2];
        params22[0] = targetMethodParamsItem60;
        params22[1] = targetMethodParamsItem61;
        String methodName22 = "deleteProtectedObject";
        String className22 = "eu.storware.osserver.controller.ProtectedObjectController";
        RuntimeValue contextValue137 = (RuntimeValue)context.getValue("proxykey136");
        SecurityCheck contextValue139 = (SecurityCheck)context.getValue("proxykey131");
        // deleteProtectedObject(String, String) gets the AGENT check.
        recorder.addMethod(contextValue137,className22,methodName22,params22,contextValue139);
        String targetMethodParamsItem62 = "eu.storware.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest";
        String[] params23 = new String[1];
        params23[0] = targetMethodParamsItem62;
        String methodName23 = "loginNode";
        String className23 = "eu.storware.osserver.auth.node.infrastructure.web.AuthNodeController";
        RuntimeValue contextValue140 = (RuntimeValue)context.getValue("proxykey136");
        // proxykey119 is the first permitAll check, so loginNode is open to callers without a
        // role, like login, register and reRegister.
        SecurityCheck contextValue142 = (SecurityCheck)context.getValue("proxykey119");
        // The target here is AuthNodeController, a controller in a different package from the
        // others.
        recorder.addMethod(contextValue140,className23,methodName23,params23,contextValue142);
        String targetMethodParamsItem63 = "eu.storware.osserver.featuretoggle.manager.usecase.FeatureToggle";
        String[] params24 = new String[1];
        params24[0] = targetMethodParamsItem63;
        String methodName24 = "mapToFeatureToggleResponse";
        String className24 = "eu.storware.osserver.controller.FeatureToggleController";
        RuntimeValue contextValue143 = (RuntimeValue)context.getValue("proxykey136");
        SecurityCheck contextValue145 = (SecurityCheck)context.getValue("proxykey133");
        // mapToFeatureToggleResponse(FeatureToggle) is limited to NODE.
        recorder.addMethod(contextValue143,className24,methodName24,params24,contextValue145);
        String targetMethodParamsItem64 = "java.lang.String";
        String[] params25 = new String[1];
        params25[0] = targetMethodParamsItem64;
        String methodName25 = "prepare";
        String className25 = "eu.storware.osserver.controller.MetadataDatabaseController";
        RuntimeValue contextValue146 = (RuntimeValue)context.getValue("proxykey136");
        SecurityCheck contextValue148 = (SecurityCheck)context.getValue("proxykey131");
        // MetadataDatabaseController.prepare(String) gets the AGENT check.
        recorder.addMethod(contextValue146,className25,methodName25,params25,contextValue148);
        String targetMethodParamsItem65 = "java.lang.String";
        String[] params26 = new String[1];
        params26[0] = targetMethodParamsItem65;
        String methodName26 = "release";
        String className26 = "eu.storware.osserver.controller.MetadataDatabaseController";
        RuntimeValue contextValue149 = (RuntimeValue)context.getValue("proxykey136");
        SecurityCheck contextValue151 = (SecurityCheck)context.getValue("proxykey131");
        // MetadataDatabaseController.release(String) gets the AGENT check.
        recorder.addMethod(contextValue149,className26,methodName26,params26,contextValue151);
        String[] params27 = new String[0];
        String methodName27 = "<clinit>";
        String className27 = "eu.storware.osserver.controller.FeatureToggleController";
        RuntimeValue contextValue152 = (RuntimeValue)context.getValue("proxykey136");
        SecurityCheck contextValue154 = (SecurityCheck)context.getValue("proxykey133");
        // Attaches the NODE check to FeatureToggleController's static initializer.
        recorder.addMethod(contextValue152,className27,methodName27,params27,contextValue154);
        String targetMethodParamsItem66 = "java.lang.String";
        String targetMethodParamsItem67 = "java.lang.String";
        String[] params28 = new String[2];
        params28[0] = targetMethodParamsItem66;
        params28[1] = targetMethodParamsItem67;
        String methodName28 = "getObject";
        String className28 = "eu.storware.osserver.controller.ProtectedObjectController";
        RuntimeValue contextValue155 = (RuntimeValue)context.getValue("proxykey136");
        SecurityCheck contextValue157 = (SecurityCheck)context.getValue("proxykey131");
        // getObject(String, String) gets the AGENT check.
        recorder.addMethod(contextValue155,className28,methodName28,params28,contextValue157);
        String targetMethodParamsItem68 = "java.lang.String";
        String[] params29 = new String[1];
        params29[0] = targetMethodParamsItem68;
        String methodName29 = "getTask";
        String className29 = "eu.storware.osserver.controller.TaskController";
        RuntimeValue contextValue158 = (RuntimeValue)context.getValue("proxykey136");
        SecurityCheck contextValue160 = (SecurityCheck)context.getValue("proxykey133");
        // TaskController.getTask(String) is limited to NODE.
        recorder.addMethod(contextValue158,className29,methodName29,params29,contextValue160);
        String targetMethodParamsItem69 = "java.lang.String";
        String targetMethodParamsItem70 = "java.util.List";
        String[] params30 = new String[2];
        params30[0] = targetMethodParamsItem69;
        params30[1] = targetMethodParamsItem70;
        String methodName30 = "backupDirectory";
        String className30 = "eu.storware.osserver.controller.ProtectedObjectController";
        RuntimeValue contextValue161 = (RuntimeValue)context.getValue("proxykey136");
        SecurityCheck contextValue163 = (SecurityCheck)context.getValue("proxykey131");
        // backupDirectory(String, List) gets the AGENT check.
        recorder.addMethod(contextValue161,className30,methodName30,params30,contextValue163);
        String targetMethodParamsItem71 = "java.lang.String";
        String targetMethodParamsItem72 = "eu.storware.osserver.dto.DumpAllStoredPathsRequest";
        String[] params31 = new String[2];
        params31[0] = targetMethodParamsItem71;
        params31[1] = targetMethodParamsItem72;
        String methodName31 = "dumpAllStoredPaths";
        String className31 = "eu.storware.osserver.controller.PurgeController";
        RuntimeValue contextValue164 = (RuntimeValue)context.getValue("proxykey136");
        SecurityCheck contextValue166 = (SecurityCheck)context.getValue("proxykey133");
        // PurgeController.dumpAllStoredPaths is limited to NODE.
        recorder.addMethod(contextValue164,className31,methodName31,params31,contextValue166);
        String targetMethodParamsItem73 = "java.lang.String";
        String targetMethodParamsItem74 = "java.lang.String";
        String[] params32 = new String[2];
        params32[0] = targetMethodParamsItem73;
        params32[1] = targetMethodParamsItem74;
        String methodName32 = "deleteProtectedObjectAsync";
        String className32 = "eu.storware.osserver.controller.ProtectedObjectController";
        RuntimeValue contextValue167 = (RuntimeValue)context.getValue("proxykey136");
        SecurityCheck contextValue169 = (SecurityCheck)context.getValue("proxykey131");
        // deleteProtectedObjectAsync(String, String) gets the AGENT check.
        recorder.addMethod(contextValue167,className32,methodName32,params32,contextValue169);
        String targetMethodParamsItem75 = "eu.storware.osserver.dto.ReRegisterRequest";
        String[] params33 = new String[1];
        params33[0] = targetMethodParamsItem75;
        String methodName33 = "reRegister";
        String className33 = "eu.storware.osserver.controller.AuthController";
        RuntimeValue contextValue170 = (RuntimeValue)context.getValue("proxykey136");
        // proxykey122 is the fourth permitAll check, so reRegister needs no role.
        SecurityCheck contextValue172 = (SecurityCheck)context.getValue("proxykey122");
        recorder.addMethod(contextValue170,className33,methodName33,params33,contextValue172);
        // Reads the filled builder one last time, after all thirty-four entries are registered,
        // and builds the storage from it.
        Object returned10 = recorder.create((RuntimeValue)context.getValue("proxykey136"));
        // The result is published under proxykey138 so a later startup step can read the finished
        // storage.
        context.putValue("proxykey138",returned10);
    }

    /**
     * Supplies the argument array for deploy_0; with no method supplier members it is always
     * empty.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
