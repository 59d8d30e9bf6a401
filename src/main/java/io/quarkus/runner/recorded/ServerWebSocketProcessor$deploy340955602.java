/*
 * Creates the WebSocket server handler from two runtime values that earlier steps left under
 * proxykey194 and proxykey196, and stores the handler under proxykey201 for later steps.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.runtime.WebsocketServerRecorder;

public class ServerWebSocketProcessor$deploy340955602 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ServerWebSocketProcessor.deploy");
        deploy_0(context,$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] methodSupplierMembers) {
        try {
            WebsocketServerRecorder recorder = new WebsocketServerRecorder();
            RuntimeValue contextValue44 = (RuntimeValue)context.getValue("proxykey194");
            RuntimeValue contextValue46 = (RuntimeValue)context.getValue("proxykey196");
            Object returned45 = recorder.createHandler(contextValue44,contextValue46);
            context.putValue("proxykey201",returned45);
        } catch (Throwable e) {
            throw this.<RuntimeException>sneakyThrow(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    /**
     * The unchecked cast to T lets Java accept throwing a checked exception without declaring it;
     * the method always throws, and its return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
