/*
 * Builds the execution context handler that ThreadPoolSetup.createExecutor reads as proxykey79.
 * deploy_0 maps the vertx, thread-pool and shutdown configuration and creates a VertxCoreRecorder
 * from them. It puts the single value that dontPropagateCdiContext stored as proxykey64 into a
 * list and passes that list to executionContextHandler. Because of these two keys, this task must
 * run after dontPropagateCdiContext and before createExecutor.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$createVertxContextHandlers911410617 implements StartupTask
 {
    public VertxCoreProcessor$createVertxContextHandlers911410617 ()
 {
    }

    public void deploy(StartupContext startupContext)
 {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        Object[] params = $quarkus$createArray();
        deploy_0(startupContext,params);
    }

    public void deploy_0(StartupContext startupContext,Object[] parameters)
 {
        // Each task of this kind looks these mappings up again; the cast requires the active
        // config to be a SmallRyeConfig.
        SmallRyeConfig sc = (SmallRyeConfig)ConfigProvider.getConfig();
        Object vertxConfig = sc.getConfigMapping(VertxConfiguration.class,"quarkus.vertx");
        Object threadPoolConfig = sc.getConfigMapping(ThreadPoolConfig.class,"quarkus.thread-pool");
        Object shutdownConfig = sc.getConfigMapping(ShutdownConfig.class,"quarkus.shutdown");
        RuntimeValue vertxConfigValue = new RuntimeValue(vertxConfig);
        RuntimeValue threadPoolConfigValue = new RuntimeValue(threadPoolConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder(vertxConfigValue,threadPoolConfigValue,shutdownConfigValue);
        // Capacity 1 matches the one element added below.
        ArrayList collect = (new ArrayList(1));
        Object value = startupContext.getValue("proxykey64");
        collect.add(value);
        // ThreadPoolSetup later casts the stored value to ContextHandler.
        startupContext.putValue("proxykey79",vertxCoreRecorder.executionContextHandler(collect));
    }

    public Object[] $quarkus$createArray()
 {
        Object[] array = new Object[(int)0];
        return array;
    }
}
