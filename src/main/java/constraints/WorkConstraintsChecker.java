/*
 * Decides whether a work item may run now by checking it against seven controllers built over
 * Trackers. One covers battery charging, one battery not low, one storage and four the network. A
 * controller blocks the work only when the spec asks for its constraint and its tracker's current
 * system state fails it. The names of all blocking controllers are logged under the tracker's tag.
 */
package constraints;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionUtils;

import controllers.BatteryChargingController;
import controllers.BatteryNotLowController;
import controllers.ConstraintController;
import controllers.NetworkConnectedController;
import controllers.NetworkMeteredController;
import controllers.NetworkNotRoamingController;
import controllers.NetworkUnmeteredController;
import controllers.StorageNotLowController;

import functions.UnaryFunction;

import lists.ListUtils;

import model.WorkSpec;

import runtime.LambdaBase;

import tracking.Trackers;

import work.WorkLogger;

public final class WorkConstraintsChecker {
    /**
     * Built once; its order fixes the order of names in the log.
     */
    public final List<ConstraintController<?>> controllers;

    public WorkConstraintsChecker(Trackers trackers) {
        var controllers = ListUtils.listOf(new ConstraintController[]{
                new BatteryChargingController(trackers.batteryCharging),
                new BatteryNotLowController(trackers.batteryNotLow),
                new StorageNotLowController(trackers.storageNotLow),

                new NetworkConnectedController(trackers.network),
                new NetworkNotRoamingController(trackers.network),
                new NetworkMeteredController(trackers.network),
                new NetworkUnmeteredController(trackers.network)});

        this.controllers = controllers;
    }

    // Returns true when no controller holds the work back.
    public final boolean isConstrained(WorkSpec workSpec) {
        // Every controller is asked, even after one blocks, so the log names all blockers. For
        // example, with charging and network connection both failing, two names are logged and the
        // method returns false.
        List<ConstraintController> constrained = new ArrayList<>();
        for (ConstraintController c : controllers) {
            // Because of the && short-circuit, a tracker's state is read only when the spec asks
            // for that constraint. It is read fresh on each call.
            if (c.hasConstraint(workSpec) && c.isConstrained(c.tracker.readSystemState())) {
                constrained.add(c);
            }
        }

        if (!constrained.isEmpty()) {
            WorkLogger.get().debug(WorkConstraintsTrackerKt.TAG, "Work " + workSpec.id + " constrained by "
                    + CollectionUtils.joinToString(constrained, null, null, null, ControllerNameMapper.INSTANCE, 31));
        }

        return constrained.isEmpty();
    }

    /**
     * Maps a controller to its class's simple name for the log line.
     */
    public static final class ControllerNameMapper extends LambdaBase implements UnaryFunction {
        public static final ControllerNameMapper INSTANCE = new ControllerNameMapper();
        public ControllerNameMapper() {
            super(1);
        }

        @Override
        public final Object invoke(Object p1) {
            ConstraintController<?> c = (ConstraintController<?>) p1;
            return c.getClass().getSimpleName();
        }
    }
}
