/*
 * Creates the main router and a Mutiny router from it, storing them under proxykey107 and
 * proxykey108. The initializeRouter and finalizeRouter tasks read proxykey107, and finalizeRouter
 * also reads proxykey108, so this task must run before both. The recorder is built from build-time
 * and runtime HTTP and management mappings, the shutdown mapping and the value registry, wrapping
 * the runtime values in RuntimeValue.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext context, Object[] desRet) {
        // The cast to SmallRyeConfig is needed for getConfigMapping, and it throws
        // ClassCastException if the provider returns another Config implementation.
        final io.smallrye.config.SmallRyeConfig config = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();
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
        // The value registry is read under its class name rather than a proxykey and is held as a
        // plain Object.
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
        // This is stored first because the next line reads the router back from proxykey107
        // instead of using a local variable. Swapping the two lines would pass whatever was under
        // that key before.
        context.putValue("proxykey107", recorder.initializeRouter(
                (java.util.function.Supplier) context.getValue("proxykey98")));
        // The Mutiny router is built from the router under proxykey107, and finalizeRouter
        // receives it under proxykey108.
        context.putValue("proxykey108", recorder
                .createMutinyRouter((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey107")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
