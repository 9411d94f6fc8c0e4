package androidx.navigation.common;

public final class R {

    public static final class attr {
    }

    public static final class styleable {

        public static final int[] a = {16842960, 2130968986, 2130969042, 2130969053, 2130969263, 2130969557, 2130969558, 2130969559, 2130969560, 2130969561, 2130969602};

        public static final int[] b = {16842755, 16843245, 2130968648, 2130969509};

        public static final int[] c = {16844014, 2130968579, 2130969438, 2130969956};

        public static final int[] d = {2130969721};

        public static final int[] e = {16842753, 16842960, 2130969609};
    }
}
