package eu.storware.osserver.websocket;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.websocket.OnClose;
import jakarta.websocket.OnError;
import jakarta.websocket.OnOpen;
import jakarta.websocket.Session;
import jakarta.websocket.server.PathParam;
import jakarta.websocket.server.ServerEndpoint;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps the agents' open sessions, by agent id, so that the server can tell an agent of new work. */
@ServerEndpoint("/ws/agents/{agentId}")
@ApplicationScoped
public class WebsocketServerEndpoint {
    private final Map<String, Set<Session>> sessions = new ConcurrentHashMap<>();

    @OnOpen
    public void onOpen(Session session, @PathParam("agentId") String agentId) {
        sessions.compute(agentId, (id, open) -> {
            Set<Session> agentSessions = open == null ? ConcurrentHashMap.newKeySet() : open;
            agentSessions.add(session);
            return agentSessions;
        });
    }

    @OnClose
    public void onClose(Session session, @PathParam("agentId") String agentId) {
        forget(session, agentId);
    }

    @OnError
    public void onError(Session session, @PathParam("agentId") String agentId, Throwable error) {
        forget(session, agentId);
    }

    /** Sends a text message to every open session of the agent. */
    public void send(String agentId, String message) {
        for (Session session : sessions.getOrDefault(agentId, Set.of())) {
            session.getAsyncRemote().sendText(message);
        }
    }

    private void forget(Session session, String agentId) {
        sessions.computeIfPresent(agentId, (id, open) -> {
            open.remove(session);
            return open.isEmpty() ? null : open;
        });
    }
}
