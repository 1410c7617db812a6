/*
 * Holds the log tag for constraint tracking and sets up tracking of one work spec's constraints.
 * trackWorkConstraints creates a JobHandle and builds a scope from the default context plus the
 * given dispatcher and that job. It passes the scope and a TrackConstraintsBlock carrying the
 * checker, spec and listener to d0_2.k. The caller gets back the job the scope was built on.
 */
package constraints;

import androidx.activity.d0_2;

import context.ExecutionContext;

import coroutines.JobHandle;
import coroutines.ScopeFactory;
import coroutines.TaskDispatcher;

import model.WorkSpec;

import work.WorkLogger;

public final class WorkConstraintsTrackerKt {
    public static final String TAG;

    static {
        // Computed once when the class loads and shared by the checker's debug log.
        String tagWithPrefix = WorkLogger.tagWithPrefix("WorkConstraintsTracker");
        TAG = tagWithPrefix;
    }

    public static final JobHandle trackWorkConstraints(
            WorkConstraintsChecker checker,
            WorkSpec workSpec,
            TaskDispatcher dispatcher,
            ConstraintsCallback listener
    ) {
        JobHandle job = new JobHandle(null);
        d0_2.k(
                ScopeFactory.create(
                        ExecutionContext.Defaults.plus(dispatcher, job)
                ),
                new TrackConstraintsBlock(
                        checker,
                        workSpec,
                        listener,
                        null
                )
        );
        return job;
    }
}
