/*
 * Configures and starts Vert.x through an event-bus consumer recorder. It passes the supplier
 * under proxykey98, the NORMAL launch mode, the shutdown context and three empty containers to
 * configureVertx, then publishes the result of forceStart under proxykey150.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxProcessor$build1135732207 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext context, Object[] desRet) {
        final io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder recorder = new io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder();
        // The options-consumer list, customizer map and consumer list are all empty, so this task
        // supplies no extra options, customizers or consumers.
        final java.util.List optionsConsumer = new java.util.ArrayList<>();
        final java.util.Map vertxOptionsCustomizers = new java.util.HashMap<>();
        final java.util.List consumers = new java.util.ArrayList<>();
        recorder.configureVertx(
                (java.util.function.Supplier) context.getValue("proxykey98"),
                optionsConsumer, io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                vertxOptionsCustomizers, consumers);
        // forceStart runs after configureVertx on the same proxykey98 supplier, and its result
        // goes to proxykey150 for later tasks.
        context.putValue("proxykey150", recorder.forceStart(
                (java.util.function.Supplier) context.getValue("proxykey98")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
