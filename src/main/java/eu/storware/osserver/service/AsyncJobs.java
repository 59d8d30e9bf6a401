package eu.storware.osserver.service;

import eu.storware.osserver.dto.AsyncJobResponse;
import eu.storware.osserver.enums.AsyncJobState;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import org.eclipse.microprofile.context.ManagedExecutor;
import org.jboss.logging.Logger;

import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

/** Work run on the managed executor, each job's state held in memory. */
@ApplicationScoped
public class AsyncJobs {
    private static final Logger LOG = Logger.getLogger(AsyncJobs.class);

    private final Map<String, AsyncJobState> states = new ConcurrentHashMap<>();

    @Inject
    ManagedExecutor executor;

    public AsyncJobResponse start(Callable<?> work) {
        String id = UUID.randomUUID().toString();
        states.put(id, AsyncJobState.RUNNING);
        executor.runAsync(() -> {
            try {
                work.call();
                states.put(id, AsyncJobState.DONE);
            } catch (Exception e) {
                LOG.errorf(e, "Async job %s failed", id);
                states.put(id, AsyncJobState.FAILED);
            }
        });
        return new AsyncJobResponse(id, AsyncJobState.RUNNING);
    }

    public Optional<AsyncJobResponse> find(String id) {
        return Optional.ofNullable(states.get(id)).map(state -> new AsyncJobResponse(id, state));
    }
}
