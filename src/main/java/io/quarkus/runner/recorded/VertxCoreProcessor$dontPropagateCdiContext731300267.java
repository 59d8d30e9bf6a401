/*
 * Publishes, as proxykey64, the value returned by
 * VertxCoreRecorder.getIgnoredArcContextKeysSupplier. deploy_0 builds the recorder from the vertx,
 * thread-pool and shutdown config mappings, asks it for that value and stores it.
 * VertxCoreProcessor.createVertxContextHandlers then reads proxykey64 into its handler list, so
 * this task has to run before that one.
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

public class VertxCoreProcessor$dontPropagateCdiContext731300267 implements StartupTask
 {
    public VertxCoreProcessor$dontPropagateCdiContext731300267 ()
 {
    }

    public void deploy(StartupContext startupContext)
 {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.dontPropagateCdiContext");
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
        // The recorder is local to this call, so the putValue below is the only output.
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder(vertxConfigValue,threadPoolConfigValue,shutdownConfigValue);
        // The result is held as Object and stored without a cast; createVertxContextHandlers also
        // adds it to its list uncast.
        Object object = vertxCoreRecorder.getIgnoredArcContextKeysSupplier();
        startupContext.putValue("proxykey64",object);
    }

    public Object[] $quarkus$createArray()
 {
        Object[] array = new Object[(int)0];
        return array;
    }
}
