// Stand-in for Cicerone 5's ru.terrakok.cicerone.Router, which no registry here serves: Cicerone
// 7.1's Router does the navigation.
package ru.terrakok.cicerone;

/**
 * Its methods take Cicerone 7.1 screens, not Cicerone 5's.
 */
public class Router extends com.github.terrakok.cicerone.Router {
}
