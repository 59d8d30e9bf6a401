/*
 * Passes the Executor stored under proxykey89 to setupWorker on a new WebsocketCoreRecorder.
 * finalizeRouter reads the same key for its executor argument.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class WebsocketClientProcessor$setupWorker1276944251 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("WebsocketClientProcessor.setupWorker");
        deploy_0(context, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext context, Object[] desRet) {
        // The recorder is created only for this single call and is not kept.
        new io.quarkus.websockets.client.runtime.WebsocketCoreRecorder().setupWorker(
                (java.util.concurrent.Executor) context.getValue("proxykey89"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
