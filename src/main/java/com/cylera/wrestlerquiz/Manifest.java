/*
 * Exposes the package-qualified C2D_MESSAGE permission name as a string constant.
 */
package com.cylera.wrestlerquiz;

public final class Manifest {
    public Manifest() {}
    public static final class permission {
        public static final String C2D_MESSAGE="com.cylera.wrestlerquiz.permission.C2D_MESSAGE";
    }
}
