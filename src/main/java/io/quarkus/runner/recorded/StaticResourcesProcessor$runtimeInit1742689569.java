/*
 * Starts static resource serving for the HTTP layer. It reads the build-time and runtime HTTP
 * config mappings, passes both to StaticResourcesRecorder, starts the recorder with the set of
 * known resource paths, and stores the result under proxykey191.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;

import org.eclipse.microprofile.config.ConfigProvider;

public class StaticResourcesProcessor$runtimeInit1742689569 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(context,$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] methodSupplierMembers) {
        // Both mappings share the quarkus.http prefix; the runtime one is wrapped in a
        // RuntimeValue, which is the form the recorder's constructor takes.
        VertxHttpBuildTimeConfig returned35 = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class,"quarkus.http");
        VertxHttpConfig returned36 = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class,"quarkus.http");
        RuntimeValue value = new RuntimeValue(returned36);
        StaticResourcesRecorder recorder = new StaticResourcesRecorder(returned35,value);
        // The paths go into a HashSet, so a path added twice would count as one entry.
        HashSet set = new HashSet();
        set.add("/index.html");
        Object returned37 = recorder.start(set);
        context.putValue("proxykey191",returned37);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
