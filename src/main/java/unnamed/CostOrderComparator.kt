package unnamed

// Orders payment methods by balance, lowest first
class CostOrderComparator<T> : Comparator<T> {
    /**
     * Throws ClassCastException for anything other than PaymentMethodUI; a null balance sorts
     * first.
     */
    override fun compare(o: T, o2: T): Int {
        return compareValues((o as PaymentMethodViewModel.PaymentMethodUI).balance,
                (o2 as PaymentMethodViewModel.PaymentMethodUI).balance)
    }
}
