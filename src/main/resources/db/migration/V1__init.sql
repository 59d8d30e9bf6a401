CREATE TABLE agent (
    id             VARCHAR(36) PRIMARY KEY,
    hostname       VARCHAR(255) NOT NULL,
    secret_hash    VARCHAR(64)  NOT NULL,
    last_heartbeat TIMESTAMP WITH TIME ZONE
);

CREATE TABLE task (
    id                  VARCHAR(36) PRIMARY KEY,
    agent_id            VARCHAR(36)  NOT NULL REFERENCES agent (id) ON DELETE CASCADE,
    protected_object_id VARCHAR(255) NOT NULL,
    type                VARCHAR(16)  NOT NULL,
    state               VARCHAR(16)  NOT NULL,
    processed_files     BIGINT       NOT NULL DEFAULT 0,
    total_files         BIGINT       NOT NULL DEFAULT 0,
    processed_bytes     BIGINT       NOT NULL DEFAULT 0,
    total_bytes         BIGINT       NOT NULL DEFAULT 0,
    created_at          TIMESTAMP WITH TIME ZONE NOT NULL DEFAULT clock_timestamp(),
    started_at          TIMESTAMP WITH TIME ZONE
);

CREATE INDEX task_agent_state ON task (agent_id, state, created_at);

CREATE TABLE stored_object (
    protected_object_id VARCHAR(255) NOT NULL,
    path                TEXT         NOT NULL,
    parent              TEXT,
    directory           BOOLEAN      NOT NULL,
    size                BIGINT       NOT NULL DEFAULT 0,
    modified            BIGINT       NOT NULL DEFAULT 0,
    content_key         VARCHAR(36),
    transferred         BOOLEAN      NOT NULL DEFAULT FALSE,
    PRIMARY KEY (protected_object_id, path)
);

CREATE INDEX stored_object_parent ON stored_object (protected_object_id, parent, path);

CREATE TABLE feature_toggle (
    name    VARCHAR(255) PRIMARY KEY,
    enabled BOOLEAN NOT NULL
);
