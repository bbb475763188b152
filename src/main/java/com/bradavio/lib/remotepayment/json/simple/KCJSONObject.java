package com.bradavio.lib.remotepayment.json.simple;

import org.json.simple.JSONObject;

/**
 * A JSON object: json-simple's map, which already renders itself as JSON text.
 */
@SuppressWarnings("serial")
public class KCJSONObject extends JSONObject implements KCJSONAware, KCJSONStreamAware {
}
