/*
 * Field-less IOException subtype, handled like any other I/O failure.
 */
package com.pridevo.evc.api

import java.io.IOException

class NoConnectivityException : IOException()
