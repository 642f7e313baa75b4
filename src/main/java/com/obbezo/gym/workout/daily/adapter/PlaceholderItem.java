/*
 * Empty class; declares no fields or methods.
 */
package com.obbezo.gym.workout.daily.adapter;

class PlaceholderItem {
}
