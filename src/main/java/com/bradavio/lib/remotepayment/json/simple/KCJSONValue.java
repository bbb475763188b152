package com.bradavio.lib.remotepayment.json.simple;

import com.bradavio.lib.remotepayment.json.simple.parser.ParseException;

import java.util.List;
import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.parser.ContainerFactory;
import org.json.simple.parser.JSONParser;

/**
 * Parses JSON text with json-simple's parser; JSON objects come back as KCJSONObject.
 */
public class KCJSONValue {

	/**
	 * A single factory serves every parse. It holds no state, and each call makes fresh
	 * containers.
	 */
	private static final ContainerFactory CONTAINER_FACTORY = new ContainerFactory() {
		public Map createObjectContainer() {
			return new KCJSONObject();
		}

		// The method name must match json-simple's ContainerFactory, or the interface method stays
		// unimplemented.
		public List creatArrayContainer() {
			return new JSONArray();
		}
	};

	/**
	 * @return a KCJSONObject, a List, a String, a Number, a Boolean or null
	 */
	public static Object parseWithException(String s) throws ParseException {
		try {
			// A new parser per call, since json-simple's JSONParser keeps state while parsing.
			return new JSONParser().parse(s, CONTAINER_FACTORY);
		} catch (org.json.simple.parser.ParseException e) {
			throw new ParseException(e);
		}
	}
}
