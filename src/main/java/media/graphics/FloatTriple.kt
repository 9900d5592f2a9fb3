package media.graphics

/*
* 存放 Float 三元组
* */
class FloatTriple(val x: Float, val y: Float, val value: Float)
