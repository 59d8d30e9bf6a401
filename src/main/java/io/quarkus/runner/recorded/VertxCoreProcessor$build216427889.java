/*
 * Creates the Vert.x instance and publishes it, together with the main and boss event-loop
 * suppliers, for the runtime synthetic-bean task. deploy_0 builds a fresh VertxCoreRecorder from
 * the vertx, thread-pool and shutdown config mappings. It wraps the executor stored as proxykey89
 * for Mutiny, then calls configureVertx with that same executor and stores the result as
 * proxykey98. proxykey89 comes from ThreadPoolSetup.createExecutor, so that task must run earlier.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build216427889 implements StartupTask
 {
    public VertxCoreProcessor$build216427889 ()
 {
    }

    public void deploy(StartupContext startupContext)
 {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] params = $quarkus$createArray();
        deploy_0(startupContext,params);
    }

    public void deploy_0(StartupContext startupContext,Object[] parameters)
 {
        SmallRyeConfig sc = (SmallRyeConfig)ConfigProvider.getConfig();
        Object vertxConfig = sc.getConfigMapping(VertxConfiguration.class,"quarkus.vertx");
        Object threadPoolConfig = sc.getConfigMapping(ThreadPoolConfig.class,"quarkus.thread-pool");
        Object shutdownConfig = sc.getConfigMapping(ShutdownConfig.class,"quarkus.shutdown");
        RuntimeValue vertxConfigValue = new RuntimeValue(vertxConfig);
        RuntimeValue threadPoolConfigValue = new RuntimeValue(threadPoolConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        // The recorder exists only inside this method, and its results leave only through
        // putValue.
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder(vertxConfigValue,threadPoolConfigValue,shutdownConfigValue);
        Object value = startupContext.getValue("proxykey89");
        // The same proxykey89 object is used here as a ScheduledExecutorService and below as an
        // ExecutorService, so its class must implement both.
        vertxCoreRecorder.wrapMainExecutorForMutiny((ScheduledExecutorService)value);
        // These three lists are passed to configureVertx empty.
        ArrayList xbuilders = (new ArrayList());
        ArrayList vbuilders = (new ArrayList());
        ArrayList options = (new ArrayList());
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object value0 = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Object value1 = startupContext.getValue("proxykey89");
        startupContext.putValue("proxykey98",vertxCoreRecorder.configureVertx(launchMode,(ShutdownContext)value0,xbuilders,vbuilders,options,(ExecutorService)value1));
        // The runtime synthetic-bean task wraps proxykey104 and proxykey105 into the two
        // EventLoopGroup entries.
        startupContext.putValue("proxykey104",vertxCoreRecorder.mainSupplier());
        startupContext.putValue("proxykey105",vertxCoreRecorder.bossSupplier());
    }

    public Object[] $quarkus$createArray()
 {
        Object[] array = new Object[(int)0];
        return array;
    }
}
