// Stand-in for Google Mobile Ads' FullScreenContentCallback (d8.b_2; an ad service, not rebuilt here; the app
// calls it under its build's obfuscated names): a() dismissed, b(AdError) failed to show, c() showed.
package d8;

public abstract class b_2 {
    public void a() {
    }

    public void b(m7.a_2 adError) {
    }

    public void c() {
    }
}
