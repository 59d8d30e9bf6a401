/*
 * Puts a catch-all handler on the main router, then creates a second router and adds four OpenAPI
 * document routes to it. The main router comes from proxykey107, which preinitializeRouter stores,
 * so that task must run first. The new router is published under proxykey319, where finalizeRouter
 * later mounts it at /q/. All four OpenAPI routes share the handler under proxykey317, and both
 * catch-all routes share the one under proxykey308.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$initializeRouter1170558285 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext context, Object[] desRet) {
        final io.smallrye.config.SmallRyeConfig config = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();
        // The recorder gets the same six inputs as in the other VertxHttpProcessor tasks:
        // build-time and runtime HTTP and management mappings, the shutdown mapping and the value
        // registry.
        final io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig httpBuildTimeConfig = config
                .getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
        final io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = config
                .getConfigMapping(io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig.class,
                        "quarkus.management");
        final io.quarkus.vertx.http.runtime.VertxHttpConfig httpConfig = config
                .getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
        final io.quarkus.vertx.http.runtime.management.ManagementConfig managementConfig = config
                .getConfigMapping(io.quarkus.vertx.http.runtime.management.ManagementConfig.class, "quarkus.management");
        final io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = config
                .getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        final Object valueRegistry = context
                .getValue("io.quarkus.value.registry.ValueRegistry");
        final io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.VertxHttpConfig> rc_httpConfig = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.VertxHttpConfig>(
                httpConfig);
        final io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.management.ManagementConfig> rc_managementConfig = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.management.ManagementConfig>(
                managementConfig);
        final io.quarkus.runtime.RuntimeValue<io.quarkus.runtime.shutdown.ShutdownConfig> rc_shutdownConfig = new io.quarkus.runtime.RuntimeValue<io.quarkus.runtime.shutdown.ShutdownConfig>(
                shutdownConfig);
        final io.quarkus.runtime.RuntimeValue rc_valueRegistry = new io.quarkus.runtime.RuntimeValue<>(
                valueRegistry);
        final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(
                httpBuildTimeConfig, managementBuildTimeConfig, rc_httpConfig, rc_managementConfig, rc_shutdownConfig,
                rc_valueRegistry);
        final io.quarkus.vertx.http.runtime.BasicRoute rootRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        rootRoute.setOrder(20500);
        rootRoute.setPath("/");
        recorder.addRoute(
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey107"),
                rootRoute,
                (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context
                        .getValue("proxykey308"),
                io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        final io.quarkus.vertx.http.runtime.BasicRoute wildcardRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        wildcardRoute.setOrder(20500);
        wildcardRoute.setPath("/*");
        recorder.addRoute(
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey107"),
                wildcardRoute,
                (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context
                        .getValue("proxykey308"),
                io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        // The returned router is stored under proxykey319 before any route is added to it, because
        // each addRoute call below reads it back by that key. finalizeRouter also reads it from
        // there.
        context.putValue("proxykey319", recorder.initializeRouter(
                (java.util.function.Supplier) context.getValue("proxykey98")));
        // The name carries the /q prefix but the path does not, because the path is relative to
        // this router. That router is mounted at /q/ in finalizeRouter, so for example the path
        // /openapi.json pairs with the name /q/openapi.json.
        final io.quarkus.vertx.http.runtime.BasicRoute openApiRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        openApiRoute.setName("/q/openapi");
        openApiRoute.setPath("/openapi");
        // Only the plain /openapi route uses the BLOCKING type. The .json, .yaml and .yml variants
        // use NORMAL with the same handler, and none of the four sets an order.
        recorder.addRoute(
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey319"),
                openApiRoute,
                (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context
                        .getValue("proxykey317"),
                io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        // The three variants below differ from each other only by the extension in their name and
        // path.
        final io.quarkus.vertx.http.runtime.BasicRoute openApiJsonRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        openApiJsonRoute.setName("/q/openapi.json");
        openApiJsonRoute.setPath("/openapi.json");
        recorder.addRoute(
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey319"),
                openApiJsonRoute,
                (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context
                        .getValue("proxykey317"),
                io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        final io.quarkus.vertx.http.runtime.BasicRoute openApiYamlRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        openApiYamlRoute.setName("/q/openapi.yaml");
        openApiYamlRoute.setPath("/openapi.yaml");
        recorder.addRoute(
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey319"),
                openApiYamlRoute,
                (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context
                        .getValue("proxykey317"),
                io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        final io.quarkus.vertx.http.runtime.BasicRoute openApiYmlRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        openApiYmlRoute.setName("/q/openapi.yml");
        openApiYmlRoute.setPath("/openapi.yml");
        recorder.addRoute(
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey319"),
                openApiYmlRoute,
                (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context
                        .getValue("proxykey317"),
                io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
