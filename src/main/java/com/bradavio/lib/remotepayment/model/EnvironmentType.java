/*
 * Three environment constants with no attached values or behaviour.
 */
package com.bradavio.lib.remotepayment.model;

public enum EnvironmentType {
    DEV, DEV3, PROD
}
