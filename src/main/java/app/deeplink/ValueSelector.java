package app.deeplink;

import app.json.LambdaImpl;

import functions.UnaryFunction;

import checks.Preconditions;

public final class ValueSelector extends LambdaImpl implements UnaryFunction {
  public static final ValueSelector INSTANCE = new ValueSelector();

  public ValueSelector() {
    super(1);
  }

  @Override
  public Object invoke(Object o1) {
    Holder it = (Holder) o1;
    // Throws when the argument is null, and the cast above throws for any non-Holder argument.
    Preconditions.checkNotNullParameter(it, "it");
    return it.value;
  }
}
