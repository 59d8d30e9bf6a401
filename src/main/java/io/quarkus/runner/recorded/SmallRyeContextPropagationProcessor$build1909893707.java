/*
 * Sets up context propagation at startup. It configures the runtime with the executor stored under
 * proxykey89 and the shutdown context, then builds a managed executor over that same executor and
 * stores it under proxykey94.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context,$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] methodSupplierMembers) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // The shutdown context is looked up by its class name rather than by a numbered key.
        recorder.configureRuntime((ExecutorService)context.getValue("proxykey89"),(ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"));
        Object returned5 = recorder.initializeManagedExecutor((ExecutorService)context.getValue("proxykey89"));
        context.putValue("proxykey94",returned5);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
