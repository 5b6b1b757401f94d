// Stand-in for the Treapable annotation of its maker's collections library, which is not used here.
package com.certora.collect

annotation class Treapable
