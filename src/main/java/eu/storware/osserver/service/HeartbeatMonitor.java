package eu.storware.osserver.service;

import eu.storware.osserver.repository.TaskRepository;
import io.quarkus.scheduler.Scheduled;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

import java.sql.SQLException;
import java.time.Duration;
import java.time.Instant;

/** Fails the running tasks of agents that stopped sending heartbeats. */
@ApplicationScoped
public class HeartbeatMonitor {
    private static final Logger LOG = Logger.getLogger(HeartbeatMonitor.class);

    @Inject
    TaskRepository tasks;

    @ConfigProperty(name = "osserver.agent.heartbeat-timeout", defaultValue = "5M")
    Duration timeout;

    @Scheduled(every = "1m")
    public void failTasksOfSilentAgents() throws SQLException {
        int failed = tasks.failSilent(Instant.now().minus(timeout));
        if (failed > 0) {
            LOG.warnf("%d running task(s) failed: no heartbeat from their agent within %s", failed, timeout);
        }
    }
}
