/*
 * Stand-in for PlayPhone MultiNet's MNGameParams, the parameters of a game started from the
 * dashboard. The stand-in dashboard never starts one, so it carries nothing.
 */
package com.playphone.multinet;

public class MNGameParams {
}
