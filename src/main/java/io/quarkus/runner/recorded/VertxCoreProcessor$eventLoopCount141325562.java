/*
 * Computes the event-loop thread count through VertxCoreRecorder.calculateEventLoopThreads and
 * publishes the result as proxykey51 in the StartupContext. deploy records the step name, then
 * deploy_0 builds the recorder from the vertx, thread-pool and shutdown config mappings and stores
 * whatever calculateEventLoopThreads returns.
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

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$eventLoopCount141325562 implements StartupTask
 {
    public VertxCoreProcessor$eventLoopCount141325562 ()
 {
    }

    public void deploy(StartupContext startupContext)
 {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        Object[] params = $quarkus$createArray();
        deploy_0(startupContext,params);
    }

    public void deploy_0(StartupContext startupContext,Object[] parameters)
 {
        // The config cast and the three mapping lookups repeat those of the other
        // VertxCoreProcessor tasks with the same prefixes, so this task reads the same settings
        // they do.
        SmallRyeConfig sc = (SmallRyeConfig)ConfigProvider.getConfig();
        Object vertxConfig = sc.getConfigMapping(VertxConfiguration.class,"quarkus.vertx");
        Object threadPoolConfig = sc.getConfigMapping(ThreadPoolConfig.class,"quarkus.thread-pool");
        Object shutdownConfig = sc.getConfigMapping(ShutdownConfig.class,"quarkus.shutdown");
        RuntimeValue vertxConfigValue = new RuntimeValue(vertxConfig);
        RuntimeValue threadPoolConfigValue = new RuntimeValue(threadPoolConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder(vertxConfigValue,threadPoolConfigValue,shutdownConfigValue);
        // The result is held as Object and stored without a cast or conversion, so readers of
        // proxykey51 must cast it to whatever type calculateEventLoopThreads returns.
        Object object = vertxCoreRecorder.calculateEventLoopThreads();
        startupContext.putValue("proxykey51",object);
    }

    /**
     * Gives deploy a zero-length array, so no parameters reach deploy_0 in this task.
     */
    public Object[] $quarkus$createArray()
 {
        Object[] array = new Object[(int)0];
        return array;
    }
}
