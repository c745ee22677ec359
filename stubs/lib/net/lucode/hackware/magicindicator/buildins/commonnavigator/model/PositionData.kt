// Stand-in for MagicIndicator's PositionData (not served by any registry): where one title view lies.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model

class PositionData(val left: Int, val top: Int, val right: Int, val bottom: Int)
