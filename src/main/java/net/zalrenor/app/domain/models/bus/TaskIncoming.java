/*
 * Immutable wrapper around a single Task, which the constructor passes to k.e before storing it.
 */
package net.zalrenor.app.domain.models.bus;

import b0.r.c.k;

import net.zalrenor.app.domain.models.Task;

public final class TaskIncoming {
    private final Task task;

    public final Task getTask() {
        return this.task;
    }

    public TaskIncoming(Task task) {
        k.e(task, "task");
        this.task = task;
    }
}
