/*
 * Creates every security check the storage step refers to and stores each under its own context
 * key for lookup. Seven permitAll checks go to proxykey119 through 125, three authenticated checks
 * to 126 through 128, two denyAll checks to 129 and 130, and four rolesAllowed checks to 131
 * through 134.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks510056170 implements StartupTask {

    /**
     * Records the step name, then runs deploy_0 with the empty array.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(context,$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] methodSupplierMembers) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        // Each call's result is stored under its own key even when the kind of check repeats, so a
        // consumer can pick one check by key alone.
        SecurityCheck returned12 = recorder.permitAll();
        context.putValue("proxykey119",returned12);
        SecurityCheck returned13 = recorder.permitAll();
        context.putValue("proxykey120",returned13);
        SecurityCheck returned14 = recorder.permitAll();
        context.putValue("proxykey121",returned14);
        SecurityCheck returned15 = recorder.permitAll();
        context.putValue("proxykey122",returned15);
        SecurityCheck returned16 = recorder.permitAll();
        context.putValue("proxykey123",returned16);
        SecurityCheck returned17 = recorder.permitAll();
        context.putValue("proxykey124",returned17);
        SecurityCheck returned18 = recorder.permitAll();
        context.putValue("proxykey125",returned18);
        SecurityCheck returned19 = recorder.authenticated();
        context.putValue("proxykey126",returned19);
        SecurityCheck returned20 = recorder.authenticated();
        context.putValue("proxykey127",returned20);
        SecurityCheck returned21 = recorder.authenticated();
        context.putValue("proxykey128",returned21);
        SecurityCheck returned22 = recorder.denyAll();
        context.putValue("proxykey129",returned22);
        SecurityCheck returned23 = recorder.denyAll();
        context.putValue("proxykey130",returned23);
        // rolesAllowed takes an array of role names; proxykey131, AGENT alone, is the check every
        // ProtectedObjectController entry uses.
        String[] roles = new String[1];
        roles[0] = "AGENT";
        SecurityCheck returned24 = recorder.rolesAllowed(roles);
        context.putValue("proxykey131",returned24);
        String[] roles1 = new String[1];
        roles1[0] = "";
        SecurityCheck returned25 = recorder.rolesAllowed(roles1);
        context.putValue("proxykey132",returned25);
        String[] roles2 = new String[1];
        roles2[0] = "NODE";
        SecurityCheck returned26 = recorder.rolesAllowed(roles2);
        context.putValue("proxykey133",returned26);
        // With two roles, a caller holding either NODE or AGENT meets the check;
        // TaskController.updateState is registered with it.
        String[] roles3 = new String[2];
        roles3[0] = "NODE";
        roles3[1] = "AGENT";
        SecurityCheck returned27 = recorder.rolesAllowed(roles3);
        context.putValue("proxykey134",returned27);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
