/*
 * Starts the HTTP server. It builds a VertxHttpRecorder from the same config mappings the router
 * tasks use, then calls startServer with the supplier under proxykey98, the shutdown context and
 * the supplier under proxykey51. The whole body runs in a try block whose catch passes any
 * Throwable to rethrow, so checked exceptions from the recorder leave deploy as they are, without
 * a throws clause.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$openSocket1873327713 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext context, Object[] desRet) {
        try {
            // The cast to SmallRyeConfig throws ClassCastException for any other Config
            // implementation. The catch below then rethrows that exception unchanged.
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
            // The value registry is looked up by class name and wrapped in an untyped
            // RuntimeValue, as in the other recorder tasks.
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
                    httpBuildTimeConfig, managementBuildTimeConfig, rc_httpConfig, rc_managementConfig,
                    rc_shutdownConfig, rc_valueRegistry);
            // An empty list is passed to startServer, and nothing is added to it here.
            final java.util.List items = new java.util.ArrayList<>();
            // The mode is NORMAL, resolved by name. The flags are fixed literals, false and true
            // followed later by false and false, so their positions in the signature must be kept
            // when editing this call.
            recorder.startServer(
                    (java.util.function.Supplier) context.getValue("proxykey98"),
                    (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                    io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), false, true,
                    (java.util.function.Supplier) context
                            .getValue("proxykey51"),
                    items, false, false);
        } catch (Throwable t) {
            // The throw keyword is needed even though rethrow never returns normally. It lets the
            // compiler see that this path ends here.
            throw rethrow(t);
        }
    }

    /**
     * Returns a new zero-length array on each call, which deploy passes straight to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as it is. At the
     * call site T is inferred as RuntimeException, and the RuntimeException return type only lets
     * callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // This is a trick to throw checked exceptions without actually declaring this method throws them
        throw (T) t;
    }
}
