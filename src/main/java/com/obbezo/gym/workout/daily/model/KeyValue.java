/*
 * Holds a key and its display text in public fields that the constructor fills.
 */
package com.obbezo.gym.workout.daily.model;

/**
 * A key and the text shown for it, e.g. a language code and the language's name.
 */
public class KeyValue {
    public String key;
    public String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
