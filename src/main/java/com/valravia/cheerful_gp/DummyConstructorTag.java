package com.valravia.cheerful_gp;

/*
 * 空构造标记类
 */
final public class DummyConstructorTag {
}
