/*
 * Result of a constraint check, with two cases. It is either met, as one shared instance, or not
 * met with an int reason. Not-met values compare and hash by reason alone.
 */
package constraints;

public abstract class ConstraintState {
    /**
     * A state indicating not all constraints are met.
     */
    public static final class ConstraintsNotMet extends ConstraintState {
        public final int reason;
        public ConstraintsNotMet(int reason) {
            this.reason = reason;
        }
        @Override
        public String toString() {
            return "ConstraintsNotMet(reason=" + reason + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ConstraintsNotMet)) return false;

            ConstraintsNotMet that = (ConstraintsNotMet) other;
            return this.reason == that.reason;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself, so equal reasons give equal hashes.
            return Integer.hashCode(reason);
        }
    }
    public static final class ConstraintsMet extends ConstraintState {
        /**
         * Has no equals override, so comparisons rely on identity; use this instance rather than
         * new ones.
         */
        public static final ConstraintsMet INSTANCE = new ConstraintsMet();
    }
}
