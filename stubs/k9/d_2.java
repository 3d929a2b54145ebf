// Stand-in for Google Play services' OnCompleteListener (k9.d_2; not served on Maven Central):
// a(task) = onComplete.
package k9;

public interface d_2 {
    void a(i_2 task);
}
