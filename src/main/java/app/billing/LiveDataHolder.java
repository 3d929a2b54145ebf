package app.billing;

import androidx.lifecycle.t_2;

public final class LiveDataHolder {
    public static final t_2<Boolean> flagLiveData = new t_2<>();
}
