/*
 * Exposes this app's package-scoped message permission name as a compile-time constant.
 */
package tes.funnydivertisement.com.parkour;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "tes.funnydivertisement.com.parkour.permission.C2D_MESSAGE";
    }
}
