package unnamed

/**
 * DataBindingUtil under the name the fragments call it by.
 */
typealias DataBindingInflater = androidx.databinding.DataBindingUtil
