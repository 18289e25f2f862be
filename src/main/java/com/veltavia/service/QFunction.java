package com.veltavia.service;

import org.apache.thrift.TEnum;

public enum QFunction implements TEnum {
  FIND(1),
  SELECT(2),
  INSERT(3),
  DROP(4);

  private final int value;

  private QFunction(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value, as defined in the Thrift IDL.
   */
  public int getValue() {
    return value;
  }

  /**
   * Find the enum type by its integer value, as defined in the Thrift IDL.
   * @return null if the value is not found.
   */
  public static QFunction findByValue(int value) { 
    switch (value) {
      case 1:
        return FIND;
      case 2:
        return SELECT;
      case 3:
        return INSERT;
      case 4:
        return DROP;
      default:
        return null;
    }
  }
}
