/*
 * Registers static-init synthetic bean values with ArC, following the same flow as the runtime
 * task. deploy records the step name and calls deploy_0. deploy_0 wraps three stored values with
 * ArcRecorder.createFunction, collects five values by bean identifier and passes them, with an
 * empty second map, to initStaticSupplierBeans. Its inputs come from keys that earlier tasks put
 * into the StartupContext.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask
 {
    public SyntheticBeansProcessor$initStatic1190120725 ()
 {
    }

    public void deploy(StartupContext startupContext)
 {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        Object[] params = $quarkus$createArray();
        deploy_0(startupContext,params);
    }

    public void deploy_0(StartupContext startupContext,Object[] parameters)
 {
        ArcRecorder arcRecorder = new ArcRecorder();
        // The wrapped results proxykey160 and proxykey162 become the SecurityConstrainer and
        // JacksonSupport entries below.
        startupContext.putValue("proxykey160",arcRecorder.createFunction((Supplier)startupContext.getValue("proxykey77")));
        startupContext.putValue("proxykey162",arcRecorder.createFunction((Supplier)startupContext.getValue("proxykey39")));
        // proxykey138 is passed uncast, so the Object-typed createFunction overload is chosen; its
        // result, proxykey164, becomes the SecurityCheckStorage entry.
        startupContext.putValue("proxykey164",arcRecorder.createFunction(startupContext.getValue("proxykey138")));
        Map beans = (new HashMap(4));
        // The Validator and HibernateValidatorFactory values, proxykey148 and proxykey147, are put
        // as stored, without a createFunction wrap.
        Object value = startupContext.getValue("proxykey148");
        beans.put("jakarta_validation_Validator_cc4ad66a17b1613cb2f3c90cebaea03765ed7c62",value);
        Object value0 = startupContext.getValue("proxykey160");
        beans.put("io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7",value0);
        Object value1 = startupContext.getValue("proxykey164");
        beans.put("io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc",value1);
        Object value2 = startupContext.getValue("proxykey147");
        beans.put("org_hibernate_validator_HibernateValidatorFactory_0a13438860acd148012034c1912c5ef4d51b8873",value2);
        Object value3 = startupContext.getValue("proxykey162");
        beans.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da",value3);
        // No other beans are recorded for static init, so an empty map is passed.
        Map otherBeans = (new HashMap(0));
        arcRecorder.initStaticSupplierBeans(beans,otherBeans);
    }

    public Object[] $quarkus$createArray()
 {
        Object[] array = new Object[(int)0];
        return array;
    }
}
