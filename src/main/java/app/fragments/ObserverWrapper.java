package app.fragments;

import java.util.Objects;

public final class ObserverWrapper implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {
   public final kotlin.jvm.functions.Function1 callback;

   public ObserverWrapper(RefreshCallback callback) {
      this.callback = callback;
   }

   @Override
   public final kotlin.Function getFunctionDelegate() {
      return this.callback;
   }

   @Override
   public final void onChanged(Object value) {
      this.callback.invoke(value);
   }

   /**
    * Equality covers any Observer that is also a FunctionAdapter with an equal function, so two
    * wrappers of one callback match. hashCode uses the same function.
    */
   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (other instanceof androidx.lifecycle.Observer && other instanceof kotlin.jvm.internal.FunctionAdapter) {
         kotlin.Function otherFunction = ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate();
         equal = Objects.equals(this.callback, otherFunction);
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return this.callback.hashCode();
   }
}
