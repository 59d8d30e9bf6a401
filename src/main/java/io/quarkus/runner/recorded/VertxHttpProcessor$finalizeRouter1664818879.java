/*
 * Completes the main HTTP router. It registers a graceful-shutdown handler, mounts the framework
 * router under /q/, wraps six context handlers as prioritized filters and hands everything to
 * VertxHttpRecorder.finalizeRouter. Every router and handler arrives through string keys in the
 * shared StartupContext, so earlier tasks must already have stored them: proxykey107 and
 * proxykey108 from preinitializeRouter, proxykey319 from initializeRouter and proxykey199 from the
 * CORS task. This method also stores proxykey321 and reads it back later in the same method, so
 * that put must come first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$finalizeRouter1664818879 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext context, Object[] desRet) {
        // The HTTP and management mappings are each fetched in a build-time and a runtime variant.
        // Only the runtime ones are wrapped in RuntimeValue before they reach the recorder
        // constructor.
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
        // The value registry is read under its fully qualified class name rather than a proxykey.
        // It is held only as Object, so it is wrapped in an untyped RuntimeValue.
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
        // This is stored before finalizeRouter so that the same GracefulShutdownFilter instance
        // can be read back under proxykey321 in the call below. Moving the put after that call
        // would hand it whatever was under the key before.
        context.putValue("proxykey321", recorder.createGracefulShutdownHandler());
        // This mounts the router from proxykey319, which the initializeRouter task stores, onto
        // the main router from proxykey107 at /q/. That is the same framework path later passed to
        // finalizeRouter.
        recorder.mountFrameworkRouter(
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey107"),
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey319"), "/q/");
        // The initial capacity of 6 matches the six filters added below. It is only a sizing hint,
        // so adding a seventh filter still works.
        final java.util.List filters = new java.util.ArrayList<>(
                6);
        // Each filter wraps one context handler and gets a priority. In insertion order the
        // priorities are 200, 100, 300, 101, -2147483647 and 199, so the list is not sorted by
        // priority.
        final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        filter.setFailureHandler(false);
        filter.setHandler((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey83"));
        filter.setPriority(200);
        filters.add(filter);
        final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter1 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        filter1.setFailureHandler(false);
        filter1.setHandler((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey84"));
        filter1.setPriority(100);
        filters.add(filter1);
        final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter2 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        filter2.setFailureHandler(false);
        // This filter carries the CORS handler that the CORS task stored under proxykey199.
        filter2.setHandler((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey199"));
        filter2.setPriority(300);
        filters.add(filter2);
        final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter3 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        filter3.setFailureHandler(false);
        filter3.setHandler((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey201"));
        filter3.setPriority(101);
        filters.add(filter3);
        final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter4 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        // This is the only filter marked as a failure handler. Its priority of -2147483647 equals
        // Integer.MIN_VALUE + 1.
        filter4.setFailureHandler(true);
        filter4.setHandler((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey309"));
        filter4.setPriority(-2147483647);
        filters.add(filter4);
        final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter5 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        filter5.setFailureHandler(false);
        filter5.setHandler((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey315"));
        filter5.setPriority(199);
        filters.add(filter5);
        // The additional filters, the pre-routing handlers and the body-handler condition array
        // are all created empty and passed on as they are.
        final java.util.List additionalFilters = new java.util.ArrayList<>();
        // The config is fetched again for the live-reload and log mappings. The cast to
        // SmallRyeConfig throws ClassCastException if the provider returns another Config
        // implementation.
        final io.smallrye.config.SmallRyeConfig config_1 = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();
        final io.quarkus.runtime.LiveReloadConfig liveReloadConfig = config_1.getConfigMapping(
                io.quarkus.runtime.LiveReloadConfig.class, "quarkus.live-reload");
        // This one empty Optional instance fills two separate parameters of finalizeRouter.
        final java.util.Optional emptyOptional = java.util.Optional
                .empty();
        final java.util.function.BooleanSupplier[] requireBodyHandlerConditions = new java.util.function.BooleanSupplier[] {};
        final io.smallrye.config.SmallRyeConfig config_2 = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();
        final io.quarkus.runtime.logging.LogBuildTimeConfig logBuildTimeConfig = config_2.getConfigMapping(
                io.quarkus.runtime.logging.LogBuildTimeConfig.class, "quarkus.log");
        final java.util.List preRoutingHandlers = new java.util.ArrayList<>();
        // The argument order must match the recorder signature exactly. Several neighbours share
        // raw types (three RuntimeValues, two Optionals, two String paths, several nulls), so
        // swapping two of them still compiles but passes the wrong values.
        // LaunchMode.valueOf("NORMAL") throws IllegalArgumentException for an unknown name.
        recorder.finalizeRouter(
                (java.util.function.Consumer) context.getValue("proxykey191"), filters,
                additionalFilters,
                (java.util.function.Supplier) context.getValue("proxykey98"),
                liveReloadConfig, emptyOptional,
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey107"),
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey108"),
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey319"),
                null, "/", "/q/", io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), requireBodyHandlerConditions,
                (io.vertx.core.Handler) context.getValue("proxykey45"),
                (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context.getValue("proxykey321"),
                (java.util.concurrent.Executor) context.getValue("proxykey89"), logBuildTimeConfig, null, null,
                preRoutingHandlers, emptyOptional);
    }

    /**
     * Returns a new zero-length array on each call, which deploy passes straight to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
