package com.bradavio.lib.remotepayment.json.simple.parser;

import java.util.List;
import java.util.Map;

/**
 * Lets the parser use caller-chosen Map and List types for JSON objects and arrays.
 */
public interface ContainerFactory {
    /**
     * @return A Map instance to store JSON object.
     */
    Map createObjectContainer();

    /**
     * @return A List instance to store JSON array.
     */
    List creatArrayContainer();
}
