/*
 * Registers one WebSocket server endpoint by class name and builds the server container from it.
 * The result of createDeploymentInfo is stored under proxykey194 and then read back as an argument
 * to createServerContainer. That container is stored under proxykey196, using the bean container
 * from proxykey183 and the factory from proxykey69. Any Throwable goes through rethrow, so checked
 * exceptions leave deploy as they are.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class WebsocketClientProcessor$deploy1070688649 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("WebsocketClientProcessor.deploy");
        deploy_0(context, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext context, Object[] desRet) {
        try {
            final io.quarkus.websockets.client.runtime.WebsocketCoreRecorder recorder = new io.quarkus.websockets.client.runtime.WebsocketCoreRecorder();
            // The endpoint is named by a fully qualified class name string, so renaming that class
            // requires changing this string. The other two sets are passed empty.
            final java.util.Set endpoints = new java.util.HashSet<>();
            endpoints.add("eu.storware.osserver.websocket.WebsocketServerEndpoint");
            final java.util.Set secondSet = new java.util.HashSet<>();
            final java.util.Set thirdSet = new java.util.HashSet<>();
            // The values 2097152 and true are fixed literals here rather than config lookups.
            context.putValue("proxykey194",
                    recorder.createDeploymentInfo(endpoints, secondSet, thirdSet, 2097152, true));
            // proxykey194 must be stored before this call because the call reads it back from the
            // context.
            context.putValue("proxykey196",
                    recorder.createServerContainer(
                            (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey183"),
                            (io.quarkus.runtime.RuntimeValue) context
                                    .getValue("proxykey194"),
                            (io.quarkus.websockets.client.runtime.ServerWebSocketContainerFactory) context
                                    .getValue("proxykey69")));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    /**
     * This is the same erased-cast rethrow as in openSocket: T is inferred as RuntimeException at
     * the call, so the original Throwable escapes without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // This is a trick to throw checked exceptions without actually declaring this method throws them
        throw (T) t;
    }
}
