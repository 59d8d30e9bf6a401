/*
 * Registers runtime synthetic bean values with ArC, using values that earlier startup tasks left
 * in the StartupContext. deploy records the step name and hands an empty parameter array to
 * deploy_0. deploy_0 wraps sixteen stored values with ArcRecorder.createFunction and stores each
 * result under a new key. It then reads those keys, and a few others, into two maps keyed by bean
 * identifier and passes both maps to initRuntimeSupplierBeans. Its inputs include proxykey89 from
 * ThreadPoolSetup.createExecutor and proxykey98, proxykey104 and proxykey105 from
 * VertxCoreProcessor.build, so this task must run after both.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask
 {
    public SyntheticBeansProcessor$initRuntime975230615 ()
 {
    }

    /**
     * Records the step name on the context before any work, then runs the body with the array from
     * $quarkus$createArray.
     */
    public void deploy(StartupContext startupContext)
 {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        Object[] params = $quarkus$createArray();
        deploy_0(startupContext,params);
    }

    public void deploy_0(StartupContext startupContext,Object[] parameters)
 {
        // One recorder instance wraps every value below and also receives both finished maps at
        // the end of the method.
        ArcRecorder arcRecorder = new ArcRecorder();
        // Each wrap reads one key and stores the returned function under a fresh key. These steps
        // must come first because the map-filling steps below read the new keys back; for example,
        // proxykey159 becomes the ValueRegistry entry.
        startupContext.putValue("proxykey159",arcRecorder.createFunction((Supplier)startupContext.getValue("proxykey66")));
        startupContext.putValue("proxykey161",arcRecorder.createFunction((Supplier)startupContext.getValue("proxykey68")));
        // The raw command-line arguments are read by their named key rather than a numbered one,
        // and the wrapped result, proxykey163, becomes the java_lang_Object entry.
        startupContext.putValue("proxykey163",arcRecorder.createFunction((Supplier)startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
        // The RuntimeValue cast selects the createFunction overload for that type, as it does for
        // proxykey107 and proxykey108 below; the wrapped proxykey43 becomes the DataSourceSupport
        // entry.
        startupContext.putValue("proxykey165",arcRecorder.createFunction((RuntimeValue)startupContext.getValue("proxykey43")));
        startupContext.putValue("proxykey166",arcRecorder.createFunction((Supplier)startupContext.getValue("proxykey49")));
        // The executor stored by ThreadPoolSetup is passed uncast as Object, so the Object-typed
        // overload is chosen at compile time; the result, proxykey167, is registered as the
        // ScheduledExecutorService entry.
        startupContext.putValue("proxykey167",arcRecorder.createFunction(startupContext.getValue("proxykey89")));
        // Trace: the value that VertxCoreProcessor.build stored as proxykey98 is wrapped into
        // proxykey168, which becomes the io_vertx_core_Vertx entry. Likewise, proxykey105 and
        // proxykey104 become the two EventLoopGroup entries via proxykey169 and proxykey170.
        startupContext.putValue("proxykey168",arcRecorder.createFunction((Supplier)startupContext.getValue("proxykey98")));
        startupContext.putValue("proxykey169",arcRecorder.createFunction((Supplier)startupContext.getValue("proxykey105")));
        startupContext.putValue("proxykey170",arcRecorder.createFunction((Supplier)startupContext.getValue("proxykey104")));
        startupContext.putValue("proxykey171",arcRecorder.createFunction((RuntimeValue)startupContext.getValue("proxykey107")));
        startupContext.putValue("proxykey172",arcRecorder.createFunction((RuntimeValue)startupContext.getValue("proxykey108")));
        startupContext.putValue("proxykey173",arcRecorder.createFunction((Supplier)startupContext.getValue("proxykey94")));
        startupContext.putValue("proxykey174",arcRecorder.createFunction((Supplier)startupContext.getValue("proxykey102")));
        startupContext.putValue("proxykey175",arcRecorder.createFunction((Supplier)startupContext.getValue("proxykey36")));
        startupContext.putValue("proxykey176",arcRecorder.createFunction((Supplier)startupContext.getValue("proxykey156")));
        startupContext.putValue("proxykey177",arcRecorder.createFunction((Supplier)startupContext.getValue("proxykey154")));
        // An initial capacity of 18 with the default 0.75 load factor gives a 32-slot table with
        // threshold 24, so the eighteen puts below fit without a resize.
        Map beans = (new HashMap(18));
        Object value = startupContext.getValue("proxykey169");
        beans.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3",value);
        Object value0 = startupContext.getValue("proxykey177");
        beans.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a",value0);
        Object value1 = startupContext.getValue("proxykey163");
        beans.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a",value1);
        Object value2 = startupContext.getValue("proxykey171");
        beans.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675",value2);
        Object value3 = startupContext.getValue("proxykey159");
        beans.put("io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854",value3);
        // Unlike most entries, proxykey100 is put as stored, without passing through
        // createFunction in this method; proxykey114 and proxykey116 below are handled the same
        // way.
        Object value4 = startupContext.getValue("proxykey100");
        beans.put("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458",value4);
        Object value5 = startupContext.getValue("proxykey175");
        beans.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4",value5);
        Object value6 = startupContext.getValue("proxykey166");
        beans.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e",value6);
        Object value7 = startupContext.getValue("proxykey173");
        beans.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8",value7);
        Object value8 = startupContext.getValue("proxykey174");
        beans.put("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415",value8);
        Object value9 = startupContext.getValue("proxykey170");
        beans.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8",value9);
        Object value10 = startupContext.getValue("proxykey167");
        beans.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51",value10);
        Object value11 = startupContext.getValue("proxykey114");
        beans.put("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5",value11);
        Object value12 = startupContext.getValue("proxykey165");
        beans.put("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4",value12);
        Object value13 = startupContext.getValue("proxykey161");
        beans.put("io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003",value13);
        Object value14 = startupContext.getValue("proxykey172");
        beans.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790",value14);
        Object value15 = startupContext.getValue("proxykey168");
        beans.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185",value15);
        Object value16 = startupContext.getValue("proxykey116");
        beans.put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7",value16);
        Object value17 = startupContext.getValue("proxykey176");
        beans.put("io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5",value17);
        // This second map holds three identifiers that also appear in beans (FlywayContainer,
        // AgroalDataSource, Flyway), but here they carry values from different keys. A capacity of
        // 3 gives a 4-slot table with threshold 3, which the three puts do not exceed.
        Map otherBeans = (new HashMap(3));
        Object value18 = startupContext.getValue("proxykey112");
        otherBeans.put("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5",value18);
        Object value19 = startupContext.getValue("proxykey96");
        otherBeans.put("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458",value19);
        Object value20 = startupContext.getValue("proxykey115");
        otherBeans.put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7",value20);
        // Both maps are complete before this call, and this method adds nothing to them
        // afterwards.
        arcRecorder.initRuntimeSupplierBeans(beans,otherBeans);
    }

    /**
     * Builds a new zero-length array on each call; deploy passes it to deploy_0 as parameters.
     */
    public Object[] $quarkus$createArray()
 {
        Object[] array = new Object[(int)0];
        return array;
    }
}
