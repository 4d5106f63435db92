package app.util.sequence;

import functions.UnaryFunction;
import lambdas.LambdaBase;

/**
 * Stateless shared predicate that returns true only for a null argument.
 */
public final class IsNullPredicate extends LambdaBase implements UnaryFunction {
    public static final IsNullPredicate INSTANCE = new IsNullPredicate();
    public IsNullPredicate() {
        super(1);
    }
    @Override
    public Object invoke(Object it) {
        return it == null;
    }
}
