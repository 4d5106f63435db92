/*
 * A one-argument function that casts its input to Holder, rejects null and returns its value
 * field.
 */
package app.deeplink;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.parcel.Preconditions;

public final class ValueSelector extends Lambda implements Function1 {
  public static final ValueSelector INSTANCE = new ValueSelector();

  public ValueSelector() {
    super(1);
  }

  @Override
  public Object invoke(Object o1) {
    Holder it = (Holder) o1;
    Preconditions.checkParamNotNull(it, "it");
    return it.value;
  }
}
