package app.navigation.base;

import w.t.g0_2;

/**
 * Base ViewModel
 */
public class BaseViewModel extends g0_2 {

}
