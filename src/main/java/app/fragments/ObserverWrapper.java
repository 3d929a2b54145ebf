package app.fragments;

import java.util.Objects;

public final class ObserverWrapper implements androidx.lifecycle.u_2, te.e_2 {
   public final se.l_2 f;

   public ObserverWrapper(RefreshCallback callback) {
      this.f = callback;
   }

   @Override
   public final se.l_2 a() {
      return this.f;
   }

   @Override
   public final void b(Object value) {
      this.f.b(value);
   }

   /**
    * Equality covers any u_2 that is also te.e_2 with an equal function, so two wrappers of one
    * callback match. hashCode uses the same function.
    */
   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (other instanceof androidx.lifecycle.u_2 && other instanceof te.e_2) {
         se.l_2 otherFunction = ((te.e_2) other).a();
         equal = Objects.equals(this.f, otherFunction);
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return this.f.hashCode();
   }
}
