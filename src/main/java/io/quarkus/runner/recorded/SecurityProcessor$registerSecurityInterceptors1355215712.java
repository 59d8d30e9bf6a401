/*
 * Builds the security constrainer from the Supplier that an earlier step stored under proxykey23
 * and publishes it under proxykey77; that earlier step has to deploy first for the lookup to find
 * the value.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

import java.util.function.Supplier;

public class SecurityProcessor$registerSecurityInterceptors1355215712 implements StartupTask {

    /**
     * Records the step name before running deploy_0.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.registerSecurityInterceptors");
        deploy_0(context,$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] methodSupplierMembers) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        Object returned = recorder.createSecurityConstrainer((Supplier)context.getValue("proxykey23"));
        context.putValue("proxykey77",returned);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
