/*
 * Builds a CORS handler from the runtime HTTP config mapped under the quarkus.http prefix and the
 * value stored under proxykey189. It publishes the handler under proxykey199, which the
 * finalizeRouter task reads for one of its filters, so this task has to run before that one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$cors1160642915 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // The step name is set before deploy_0 runs, so it is already in place if anything in
        // deploy_0 throws.
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext context, Object[] desRet) {
        final io.smallrye.config.SmallRyeConfig config = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();
        final io.quarkus.vertx.http.runtime.VertxHttpConfig httpConfig = config
                .getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
        final io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.VertxHttpConfig> rc_httpConfig = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.VertxHttpConfig>(
                httpConfig);
        // The cast to raw RuntimeValue checks only the outer class, so a null under proxykey189
        // passes the cast unchanged.
        context.putValue("proxykey199", new io.quarkus.vertx.http.runtime.cors.CORSRecorder(rc_httpConfig)
                .corsHandler((io.quarkus.runtime.RuntimeValue) context
                        .getValue("proxykey189")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
