/*
 * Builds the main runtime executor and publishes it as proxykey89 for later tasks such as
 * VertxCoreProcessor.build and the runtime synthetic-bean task. deploy_0 loads the thread-pool
 * configuration mapping and gives it to an ExecutorRecorder. It then calls setupRunTime with the
 * shutdown context, a fixed NORMAL launch mode, a ThreadFactory, and the ContextHandler that
 * VertxCoreProcessor.createVertxContextHandlers stored as proxykey79, so that task must run first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.concurrent.ThreadFactory;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask
 {
    public ThreadPoolSetup$createExecutor2117483448 ()
 {
    }

    public void deploy(StartupContext startupContext)
 {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        Object[] params = $quarkus$createArray();
        deploy_0(startupContext,params);
    }

    public void deploy_0(StartupContext startupContext,Object[] parameters)
 {
        // The cast throws ClassCastException unless the active config is a SmallRyeConfig, which
        // getConfigMapping requires.
        SmallRyeConfig sc = (SmallRyeConfig)ConfigProvider.getConfig();
        Object threadPoolConfig = sc.getConfigMapping(ThreadPoolConfig.class,"quarkus.thread-pool");
        RuntimeValue threadPoolConfigValue = new RuntimeValue(threadPoolConfig);
        ExecutorRecorder executorRecorder = new ExecutorRecorder(threadPoolConfigValue);
        Object value = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // valueOf resolves the constant by name and would throw IllegalArgumentException for an
        // unknown name.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object value0 = startupContext.getValue("proxykey47");
        Object value1 = startupContext.getValue("proxykey79");
        startupContext.putValue("proxykey89",executorRecorder.setupRunTime((ShutdownContext)value,launchMode,(ThreadFactory)value0,(ContextHandler)value1));
    }

    public Object[] $quarkus$createArray()
 {
        Object[] array = new Object[(int)0];
        return array;
    }
}
